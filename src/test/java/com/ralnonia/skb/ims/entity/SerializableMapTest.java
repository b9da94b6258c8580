/*
 * Pins how SerializableMap gathers the fields of several wizard steps. setMap merges each new map
 * into the one it holds, so keys from earlier steps survive and a repeated key keeps a single
 * entry. setMapNo replaces the whole contents with the given map.
 */
package com.ralnonia.skb.ims.entity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SerializableMapTest {

    @Test
    public void eachStepMergesItsFieldsIntoTheOneMap() {
        SerializableMap wizard = new SerializableMap();
        assertTrue(wizard.getMap().isEmpty());

        Map<String, String> base = new HashMap<>();
        base.put("merName", "好又多超市");
        base.put("city", "320500");
        wizard.setMap(base);
        Map<String, String> settlement = new HashMap<>();
        settlement.put("bankCard", "6222020200112233445");
        settlement.put("city", "320500");
        wizard.setMap(settlement);
        assertEquals("好又多超市", wizard.getMap().get("merName"));
        assertEquals("6222020200112233445", wizard.getMap().get("bankCard"));

        // Handing back the map it holds changes nothing.
        wizard.setMap(wizard.getMap());
        // Three keys remain: merName and city from the first step, and bankCard from the second;
        // the repeated city adds no entry.
        assertEquals(3, wizard.getMap().size());

        Map<String, String> rule = new HashMap<>();
        rule.put("rule", "1");
        wizard.setMapNo(rule);
        // Only the rule entry is left, and the held map is equal to the map passed in.
        assertEquals(rule, wizard.getMap());
    }
}
