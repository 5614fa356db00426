/*
 * An immutable value for one worker: every field is a string set in the constructor and read
 * through its matching getter. rItemAdapter shows title, rate and imageUrl, and ClothingActivity
 * reads extras under the keys title, rate, price, shortdesc, ftime, ttime and imageUrl.
 */
package com.example.wadi;

/**
 * One worker from URL_Workers. The server's fields are renamed: title is name, rate is job, price
 * is location and shortdesc is phone.
 */
public class rItem {
    /**
     * All fields are final and nothing checks them, so a null passed in stays null and reaches
     * setText or Glide as it is.
     */
    private final String title;
    private final String imageUrl;
    private final String rate;
    private final String price;
    private final String shortdesc;
    private final String uid;
    private final String lonr;
    private final String latr;
    private final String stur;
    private final String ftime;
    private final String ttime;
    private final String liker;
    private final String uaccount;
    private final String saveme;
    private final String shareme;
    private final String callme;
    private final String myphone;
    private final String myphoto;
    private final String isok;

    /**
     * All nineteen parameters are strings in a fixed order, so swapping two arguments still
     * compiles and silently swaps the fields; callers must follow this order exactly.
     */
    public rItem(String title, String imageUrl, String rate, String price,
                 String shortdesc, String uid, String lonr, String latr, String stur,
                 String ftime, String ttime, String liker, String uaccount, String saveme,
                 String shareme, String callme, String myphone, String myphoto, String isok) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.rate = rate;
        this.price = price;
        this.shortdesc = shortdesc;
        this.uid = uid;
        this.lonr = lonr;
        this.latr = latr;
        this.stur = stur;
        // ftime and ttime are kept as text; ClothingActivity joins them with " - ", and nothing
        // here parses or orders them.
        this.ftime = ftime;
        this.ttime = ttime;
        this.liker = liker;
        this.uaccount = uaccount;
        this.saveme = saveme;
        this.shareme = shareme;
        this.callme = callme;
        this.myphone = myphone;
        this.myphoto = myphoto;
        this.isok = isok;
    }

    /**
     * The worker's name, per the class comment, which rItemAdapter puts in listName.
     */
    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRate() {
        return rate;
    }

    public String getPrice() {
        return price;
    }

    public String getShortdesc() {
        return shortdesc;
    }

    public String getUid() {
        return uid;
    }

    public String getLonr() {
        return lonr;
    }

    public String getLatr() {
        return latr;
    }

    public String getStur() {
        return stur;
    }

    public String getFtime() {
        return ftime;
    }

    public String getTtime() {
        return ttime;
    }

    public String getLiker() {
        return liker;
    }

    public String getUaccount() {
        return uaccount;
    }

    public String getSaveme() {
        return saveme;
    }

    public String getShareme() {
        return shareme;
    }

    public String getCallme() {
        return callme;
    }

    public String getMyphone() {
        return myphone;
    }

    public String getMyphoto() {
        return myphoto;
    }

    public String getIsok() {
        return isok;
    }
}
