/*
 * Holds a list of City entries whose fields are city and cityName, not code and name as in
 * AreaBean.
 */
package com.ralnonia.skb.ims.entity.merchant;

import java.util.List;

public class CityBean {

    private List<City> list;

    public List<City> getList() {
        return list;
    }

    public static class City {

        private String city;
        private String cityName;

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
