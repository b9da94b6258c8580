package com.ralnonia.skb.ims.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 控制折扣值的输入不过最大的小数点位数
 */

public class DiscountValueFilter extends DigitsKeyListener {


    /**
     * 小数点后最多保留的位数
     */

    private int digits = Constants.spotDigits;

    /**
     * DigitsKeyListener(sign=false, decimal=true): no minus sign, digits and one decimal point
     * only.
     */
    public DiscountValueFilter()
    {
        super(false, true);
    }

    public DiscountValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend)
    {
        // The parent returns null when it keeps the input unchanged, or a replacement when it
        // drops characters. The checks below run on whatever survives.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        if (out != null)
        {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        if (len == 0)
        {
            return source;
        }

        // 首位输入小数点时自动补0
        if (source.toString().equals(".")&&dstart==0){
            return  "0.";
        }

        // 已输入0时只允许接着输入小数点
        if (!source.toString().equals(".")&&dest.toString().equals("0")){
            return  "";
        }

        int dlen = dest.length();

        /* Only count digits after decimal mark */
        for (int i = 0; i < dstart; i++)
        {
            if (dest.charAt(i) == '.')
            {
                // Counts the digits already after the point, less those replaced, plus the new
                // ones. With digits=3, "1.23" plus "4" gives 2+1=3 and is kept; "1.234" plus "5"
                // gives 4 and is rejected.
                return (dlen - (i + 1) - (dend - dstart) + len > digits) ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        /* Inserting a decimal mark: count the digits that would follow it */
        for (int i = start; i < end; i++)
        {
            if (source.charAt(i) == '.')
            {
                // A point typed into "12345" at position 1 would leave 4 digits after it, which is
                // more than 3, so it is rejected.
                if ((dlen - dend) + (end - (i + 1)) > digits)
                {
                    return "";
                }
                break;
            }
        }

        return new SpannableStringBuilder(source, start, end);
    }

}
