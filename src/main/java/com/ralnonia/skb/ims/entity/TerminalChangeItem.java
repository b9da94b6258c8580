/*
 * An empty class: no fields or methods, so no data is carried.
 */
package com.ralnonia.skb.ims.entity;

public class TerminalChangeItem {
}
