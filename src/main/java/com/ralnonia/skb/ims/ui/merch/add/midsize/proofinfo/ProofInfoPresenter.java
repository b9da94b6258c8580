package com.ralnonia.skb.ims.ui.merch.add.midsize.proofinfo;

/**
 * MidProofInfoFrag's presenter: the mini proof step makes the same calls.
 */
public class ProofInfoPresenter extends com.ralnonia.skb.ims.ui.merch.add.minisize.proofinfo.ProofInfoPresenter {
}
