/*
 * Holds the full detail of one order as Gson parses it from JSON. It covers identifiers, status
 * text and colour, payment and card fields, totals and taxes, and the lists of products, tickets
 * and entries. Each field is bound to a snake_case key by @SerializedName, and Gson fills the
 * fields directly, so the getters and setters only read and write them and compute nothing. A key
 * missing from the JSON leaves its field at the Java default: null for strings and lists, 0 for
 * numbers. Nested values are parsed into ResponseTax, ResponseTicketDetail, ResponseEntryDetail,
 * ResponseBtnStatus and the inner Product class.
 */
package com.lorvera.lunapro.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseOrderDetailData {

    @SerializedName("orders_number_id")
    public int ordersNumberId;
    /**
     * A second integer id, separate from ordersNumberId above and from the text orderNo below. The
     * class keeps all three as sent and derives none of them from another.
     */
    @SerializedName("order_id")
    public int orderId;

    @SerializedName("order_date")
    public String orderDate;

    @SerializedName("bar_name")
    public String barName;

    @SerializedName("order_status_id")
    public int orderStatusId;

    @SerializedName("order_status")
    public String orderStatus;

    /**
     * Kept as raw text; this class does no parsing or format check on it.
     */
    @SerializedName("status_color")
    public String statusColor;

    @SerializedName("business_pay_date")
    public String businessPayDate;

    /**
     * Each money value arrives as a float straight from the JSON, and this class adds nothing up.
     * grossTotal, price, totalTax and serviceTaxPrice are therefore independent of each other and
     * of the item lists.
     */
    @SerializedName("gross_total")
    public float grossTotal;

    @SerializedName("promocode")
    public String promocode;

    /**
     * Kept as text, unlike the float totals. Using it in arithmetic needs a parse step first,
     * which can fail on a non-numeric value.
     */
    @SerializedName("promo_discount")
    public String promoDiscount;

    /**
     * One ResponseTax for each tax line. totalTax below comes from its own key and is not computed
     * from this list.
     */
    @SerializedName("tax")
    public ArrayList<ResponseTax> tax;

    @SerializedName("total_tax")
    public float totalTax;

    @SerializedName("price")
    public float price;

    @SerializedName("currency_type")
    public String currencyType;

    @SerializedName("user_name")
    public String userName;


    @SerializedName("pro_user_name")
    public String proUserName;

    @SerializedName("employee_user_name")
    public String employeeUserName;


    @SerializedName("order_no_of_day")
    public int orderNoOfDay;

    /**
     * orderNo is a String while orderNoOfDay is an int; neither is derived from the other here.
     */
    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("card_brand")
    public String cardBrand;

    /**
     * Kept as a String, which keeps leading zeros that an int would drop; for example, "0042"
     * stays four characters.
     */
    @SerializedName("card_last4")
    public String cardLast4;

    @SerializedName("stripe_card_id")
    public String stripeCardId;

    @SerializedName("payment_type")
    public String paymentType;

    @SerializedName("card_title")
    public String cardTitle;

    @SerializedName("table_title")
    public String tableTitle;

    @SerializedName("number_of_table")
    public int numberOfTable;

    /**
     * An int, while serviceTaxPrice below is a float. The two come from separate keys, and nothing
     * here links them.
     */
    @SerializedName("service_tax")
    public int serviceTax;

    @SerializedName("service_tax_price")
    public float serviceTaxPrice;


    /**
     * Each element is an inner Product, tied to the order that holds it. A missing "products" key
     * leaves this field null rather than an empty list.
     */
    @SerializedName("products")
    public ArrayList<Product> products;


    @SerializedName("created")
    public String created;
    /**
     * The field name and the JSON key "ticktes" are used as they stand. The key must match the
     * server's spelling exactly for the list to be filled.
     */
    @SerializedName("ticktes")
    public ArrayList<ResponseTicketDetail> Tickte;

    /**
     * Entries arrive in their own list beside the tickets. ResponseTicketDetail.fromEntry can turn
     * each one into a ticket-shaped row.
     */
    @SerializedName("entries")
    public ArrayList<ResponseEntryDetail> entries;

    /**
     * Read from the "botton_info" key into a single object, not a list.
     */
    @SerializedName("botton_info")
    public ResponseBtnStatus responseBtnStatus;


    public String getOrderNo() {
        return orderNo;
    }

    public String getCreated() {
        return created;
    }

    public int getOrderNoOfDay() {
        return orderNoOfDay;
    }

    public String getStripeCardId() {
        return stripeCardId;
    }


    public String getBarName() {
        return barName;
    }

    public String getUserName() {
        return userName;
    }

    public float getPrice() {
        return price;
    }

    public float getTotalTax() {
        return totalTax;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getStatusColor() {
        return statusColor;
    }


    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardLast4() {
        return cardLast4;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    /**
     * List getters return the stored list itself, not a copy. A caller that adds or removes items
     * therefore changes this object too.
     */
    public ArrayList<Product> getProducts() {
        return products;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public ArrayList<ResponseTicketDetail> getTickte() {
        return Tickte;
    }


    public ArrayList<ResponseEntryDetail> getEntries() {
        return entries;
    }

    public ResponseBtnStatus getResponseBtnStatus() {
        return responseBtnStatus;
    }


    public ArrayList<ResponseTax> getTax() {
        return tax;
    }

    public int getOrdersNumberId() {
        return ordersNumberId;
    }

    public int getNumberOfTable() {
        return numberOfTable;
    }

    public int getServiceTax() {
        return serviceTax;
    }

    public float getServiceTaxPrice() {
        return serviceTaxPrice;
    }

    public float getGrossTotal() {
        return grossTotal;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }

    public String getPromocode() {
        return promocode;
    }


    public String getPaymentType() {
        return paymentType;
    }

    public String getBusinessPayDate() {
        return businessPayDate;
    }

    public String getCurrencyType() {
        return currencyType;
    }


    public String getProUserName() {
        return proUserName;
    }

    public String getEmployeeUserName() {
        return employeeUserName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setBusinessPayDate(String businessPayDate) {
        this.businessPayDate = businessPayDate;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setOrderNoOfDay(int orderNoOfDay) {
        this.orderNoOfDay = orderNoOfDay;
    }

    public void setStripeCardId(String stripeCardId) {
        this.stripeCardId = stripeCardId;
    }

    public void setBarName(String barName) {
        this.barName = barName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTotalTax(float totalTax) {
        this.totalTax = totalTax;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardLast4(String cardLast4) {
        this.cardLast4 = cardLast4;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }


    /**
     * The field name differs from the parameter only by case, so the plain assignment reaches the
     * field without "this".
     */
    public void setTickte(ArrayList<ResponseTicketDetail> tickte) {
        Tickte = tickte;
    }

    public void setEntries(ArrayList<ResponseEntryDetail> entries) {
        this.entries = entries;
    }

    public void setResponseBtnStatus(ResponseBtnStatus responseBtnStatus) {
        this.responseBtnStatus = responseBtnStatus;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public void setTax(ArrayList<ResponseTax> tax) {
        this.tax = tax;
    }


    public void setOrdersNumberId(int ordersNumberId) {
        this.ordersNumberId = ordersNumberId;
    }

    public void setNumberOfTable(int numberOfTable) {
        this.numberOfTable = numberOfTable;
    }

    public void setServiceTax(int serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setServiceTaxPrice(float serviceTaxPrice) {
        this.serviceTaxPrice = serviceTaxPrice;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public void setPromoDiscount(String promoDiscount) {
        this.promoDiscount = promoDiscount;
    }


    public String getTableTitle() {
        return tableTitle;
    }

    public void setTableTitle(String tableTitle) {
        this.tableTitle = tableTitle;
    }

    public void setGrossTotal(float grossTotal) {
        this.grossTotal = grossTotal;
    }

    public void setProUserName(String proUserName) {
        this.proUserName = proUserName;
    }

    public void setEmployeeUserName(String employeeUserName) {
        this.employeeUserName = employeeUserName;
    }

    /**
     * A non-static inner class, so every Product is tied to an enclosing ResponseOrderDetailData.
     * Code outside the class needs order.new Product() to create one.
     */
    public class Product {
        @SerializedName("qty")
        public int qty;
        /**
         * The product's own price, separate from the order-level price field of the outer class.
         */
        @SerializedName("price")
        public float price;

        @SerializedName("diluents")
        public String diluents;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_category_name")
        public String subCategoryName;

        public String currencySymbol;

        public int getQty() {
            return qty;
        }

        public float getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getDiluents() {
            return diluents;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDiluents(String diluents) {
            this.diluents = diluents;
        }


        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setSubCategoryName(String subCategoryName) {
            this.subCategoryName = subCategoryName;
        }
    }
}
