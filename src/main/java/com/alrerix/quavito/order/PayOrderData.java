package com.alrerix.quavito.order;

/**
 * The fusion server's order: its id, the price in yuan as text, the product's name and its pay
 * type (1 for the fusion SDK's own pay screens).
 */
public class PayOrderData {
    private String orderId;
    private String price;
    private String productName;
    private int payType;

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public int getPayType() {
        return payType;
    }
}
