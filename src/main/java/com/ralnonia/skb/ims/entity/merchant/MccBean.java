/*
 * Holds a list of Mcc entries, each with an id, a name, two code-and-name string pairs and
 * eighteen doubles. The doubles form three groups of six, prefixed bz, jm and yh, sharing the
 * suffixes LowDebitRate, TopDebitRate, LowDebitTop, TopDebitTop, LowCreditRate and TopCreditRate.
 * Only getters exist, so the doubles read 0.0 and the strings null whenever their fields were
 * never set.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class MccBean {

    private List<Mcc> list;

    public List<Mcc> getList() {
        return list;
    }

    public static class Mcc {

        private String id;
        private String name;
        /**
         * Kept as strings, unlike the doubles below, so these two pairs read null rather than 0.0
         * when unset.
         */
        private String wxLm;
        private String wxLmName;
        private String zfbLm;
        private String zfbLmName;
        /**
         * First group of six doubles; nothing here requires a Low value to be at most its Top
         * counterpart.
         */
        private double bzLowDebitRate;
        private double bzTopDebitRate;
        private double bzLowDebitTop;
        private double bzTopDebitTop;
        private double bzLowCreditRate;
        private double bzTopCreditRate;
        /**
         * Second group, with the same six suffixes.
         */
        private double jmLowDebitRate;
        private double jmTopDebitRate;
        private double jmLowDebitTop;
        private double jmTopDebitTop;
        private double jmLowCreditRate;
        private double jmTopCreditRate;
        /**
         * Third group, same layout; a 0.0 in any of these cannot be told apart from a value never
         * set.
         */
        private double yhLowDebitRate;
        private double yhTopDebitRate;
        private double yhLowDebitTop;
        private double yhTopDebitTop;
        private double yhLowCreditRate;
        private double yhTopCreditRate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getWxLm() {
            return wxLm;
        }

        public String getWxLmName() {
            return wxLmName;
        }

        public String getZfbLm() {
            return zfbLm;
        }

        public String getZfbLmName() {
            return zfbLmName;
        }

        /**
         * Getters return the stored doubles as they are, with no rounding or conversion.
         */
        public double getBzLowDebitRate() {
            return bzLowDebitRate;
        }

        public double getBzTopDebitRate() {
            return bzTopDebitRate;
        }

        public double getBzLowDebitTop() {
            return bzLowDebitTop;
        }

        public double getBzTopDebitTop() {
            return bzTopDebitTop;
        }

        public double getBzLowCreditRate() {
            return bzLowCreditRate;
        }

        public double getBzTopCreditRate() {
            return bzTopCreditRate;
        }

        public double getJmLowDebitRate() {
            return jmLowDebitRate;
        }

        public double getJmTopDebitRate() {
            return jmTopDebitRate;
        }

        public double getJmLowDebitTop() {
            return jmLowDebitTop;
        }

        public double getJmTopDebitTop() {
            return jmTopDebitTop;
        }

        public double getJmLowCreditRate() {
            return jmLowCreditRate;
        }

        public double getJmTopCreditRate() {
            return jmTopCreditRate;
        }

        public double getYhLowDebitRate() {
            return yhLowDebitRate;
        }

        public double getYhTopDebitRate() {
            return yhTopDebitRate;
        }

        public double getYhLowDebitTop() {
            return yhLowDebitTop;
        }

        public double getYhTopDebitTop() {
            return yhTopDebitTop;
        }

        public double getYhLowCreditRate() {
            return yhLowCreditRate;
        }

        public double getYhTopCreditRate() {
            return yhTopCreditRate;
        }
    }
}
