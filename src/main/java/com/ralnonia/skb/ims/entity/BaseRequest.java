/*
 * Declares BaseRequest, an empty public class with no fields or methods.
 */
package com.ralnonia.skb.ims.entity;

public class BaseRequest {
}
