/*
 * Each request's outcome arrives as a success or failure call; photo upload and getOtherProof have
 * only a success method here, and detail results also carry an int type.
 */
package com.ralnonia.skb.ims.ui.merch.add.minisize.proofinfo;

import com.ralnonia.skb.ims.entity.MerchantInfoItem;
import com.ralnonia.skb.ims.entity.OtherProofBean;

import java.util.HashMap;

/**
 * The callbacks ProofInfoPresenter makes, shared by the mini ProofInfoFrag and the mid
 * MidProofInfoFrag.
 */
public interface ProofInfoView {

    void uploadProofInfoPicSuccess();

    void getMerchDocListSuc(HashMap map);

    void getMerchDocListFail(String msg);

    void submitAuditSuccess();

    void submitAuditFail(String msg);

    void getOtherProofSuccess(OtherProofBean otherProofBean);

    void getMerchDetailSuccess(int type, MerchantInfoItem merchListInfoBean);

    void getMerchDetailFail(String msg);
}
