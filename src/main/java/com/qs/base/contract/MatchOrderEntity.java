/*
 * Groups an outer record of price strings, an item count, an order key, a list of cid strings and
 * a list of cart entries with two nested shapes: FD for a single item and CardInfo for a card
 * block. FD is used twice, as the single fd field and as the elements of fulllist, so a field
 * added to FD appears in both places. Prices, spread and discount are all Strings, so no
 * arithmetic happens here, and callers must parse them and handle null or malformed text. The
 * class implements neither Parcelable nor Serializable, so instances cannot go into a Bundle or
 * Intent extras as they are.
 */
package com.qs.base.contract;

import com.qs.base.entity.FullLabelEntity;

import java.util.List;

/**
 * The implicit no-arg constructor leaves fields null or 0; list setters keep the caller's list
 * instance rather than copying it.
 */
public class MatchOrderEntity
{

    private CardInfo card;
    private String original_price;
    private int num;
    private FD fd;
    private String buy_price;
    private String fprice;
    /**
     * Has the same name as FD.fproduct_prices but is a separate value on the outer object; no code
     * here keeps the two in sync.
     */
    private String fproduct_prices;
    private String spread;
    private String discount;
    private String order_key;
    /**
     * Holds Strings; nothing here relates its entries to cartInfo or fulllist by position or
     * count.
     */
    private List<String> cid;
    private List<FD> fulllist;
    private List<CartInfoEntity> cartInfo;

    public List<String> getCid()
    {
        return cid;
    }

    public void setCid(List<String> cid)
    {
        this.cid = cid;
    }

    public CardInfo getCard()
    {
        return card;
    }

    public void setCard(CardInfo card)
    {
        this.card = card;
    }

    public List<FD> getFulllist()
    {
        return fulllist;
    }

    public void setFulllist(List<FD> fulllist)
    {
        this.fulllist = fulllist;
    }

    public String getOriginal_price()
    {
        return original_price;
    }

    public void setOriginal_price(String original_price)
    {
        this.original_price = original_price;
    }

    public String getBuy_price()
    {
        return buy_price;
    }

    public void setBuy_price(String buy_price)
    {
        this.buy_price = buy_price;
    }

    public int getNum()
    {
        return num;
    }

    public void setNum(int num)
    {
        this.num = num;
    }

    public FD getFd()
    {
        return fd;
    }

    public void setFd(FD fd)
    {
        this.fd = fd;
    }

    public List<CartInfoEntity> getCartInfo()
    {
        return cartInfo;
    }

    public void setCartInfo(List<CartInfoEntity> cartInfo)
    {
        this.cartInfo = cartInfo;
    }

    public String getFprice()
    {
        return fprice;
    }

    public void setFprice(String fprice)
    {
        this.fprice = fprice;
    }

    public String getFproduct_prices()
    {
        return fproduct_prices;
    }

    public void setFproduct_prices(String fproduct_prices)
    {
        this.fproduct_prices = fproduct_prices;
    }

    public String getSpread()
    {
        return spread;
    }

    public void setSpread(String spread)
    {
        this.spread = spread;
    }

    public String getDiscount()
    {
        return discount;
    }

    public void setDiscount(String discount)
    {
        this.discount = discount;
    }

    public String getOrder_key()
    {
        return order_key;
    }

    public void setOrder_key(String order_key)
    {
        this.order_key = order_key;
    }

    /**
     * Static nested, so it carries no outer instance and can be created and filled on its own.
     */
    public static class FD
    {

        private String fid;
        private String fname;
        private String fimage;
        private String fproduct_prices;
        /**
         * cart_num and real_stock are independent ints; no code here compares one with the other
         * or rejects negative values.
         */
        private int cart_num;
        private int real_stock;
        private String cart_id;
        /**
         * The only boolean in the file; its getter applies the isX pattern to the field name and
         * so is called isIs_show_order_refund, and a lookup for getIs_show_order_refund will not
         * find it.
         */
        private boolean is_show_order_refund;
        private MatchingCrowdEntity matching_crowd;
        /**
         * Together with matching_crowd this matches the same-named pair in DaquanProductEntity,
         * but here neither field is parcelled, and matching_crowd may stay null.
         */
        private int is_matching;
        private int cover_width;
        private int cover_height;
        /**
         * The field and its accessors keep the spelling is_eraly_autumn; it is an int, not a
         * boolean, and defaults to 0.
         */
        private int is_eraly_autumn;
        /**
         * Null if never set; the getter returns the stored list itself.
         */
        private List<FullLabelEntity> full_label;

        public List<FullLabelEntity> getFull_label()
        {
            return full_label;
        }

        public void setFull_label(List<FullLabelEntity> full_label)
        {
            this.full_label = full_label;
        }

        public int getIs_eraly_autumn()
        {
            return is_eraly_autumn;
        }

        public void setIs_eraly_autumn(int is_eraly_autumn)
        {
            this.is_eraly_autumn = is_eraly_autumn;
        }

        public boolean isIs_show_order_refund()
        {
            return is_show_order_refund;
        }

        public void setIs_show_order_refund(boolean is_show_order_refund)
        {
            this.is_show_order_refund = is_show_order_refund;
        }

        public int getIs_matching()
        {
            return is_matching;
        }

        public void setIs_matching(int is_matching)
        {
            this.is_matching = is_matching;
        }

        public MatchingCrowdEntity getMatching_crowd()
        {
            return matching_crowd;
        }

        public void setMatching_crowd(MatchingCrowdEntity matching_crowd)
        {
            this.matching_crowd = matching_crowd;
        }

        public int getCover_width()
        {
            return cover_width;
        }

        public void setCover_width(int cover_width)
        {
            this.cover_width = cover_width;
        }

        public int getCover_height()
        {
            return cover_height;
        }

        public void setCover_height(int cover_height)
        {
            this.cover_height = cover_height;
        }

        public String getFid()
        {
            return fid;
        }

        public void setFid(String fid)
        {
            this.fid = fid;
        }

        public String getFname()
        {
            return fname;
        }

        public void setFname(String fname)
        {
            this.fname = fname;
        }

        public String getFimage()
        {
            return fimage;
        }

        public void setFimage(String fimage)
        {
            this.fimage = fimage;
        }

        public String getFproduct_prices()
        {
            return fproduct_prices;
        }

        public void setFproduct_prices(String fproduct_prices)
        {
            this.fproduct_prices = fproduct_prices;
        }

        public int getCart_num()
        {
            return cart_num;
        }

        public void setCart_num(int cart_num)
        {
            this.cart_num = cart_num;
        }

        public int getReal_stock()
        {
            return real_stock;
        }

        public void setReal_stock(int real_stock)
        {
            this.real_stock = real_stock;
        }

        public String getCart_id()
        {
            return cart_id;
        }

        public void setCart_id(String cart_id)
        {
            this.cart_id = cart_id;
        }

    }

    /**
     * Holds two ints (is_open, status), two explanation strings, a url and an int share_button;
     * each field is independent and unvalidated and defaults to 0 or null.
     */
    public static class CardInfo
    {
        private int is_open;
        private int status;
        private String explain_1;
        private String explain_2;
        private String url;
        private int share_button;


        public int getIs_open()
        {
            return is_open;
        }

        public void setIs_open(int is_open)
        {
            this.is_open = is_open;
        }

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public String getExplain_1()
        {
            return explain_1;
        }

        public void setExplain_1(String explain_1)
        {
            this.explain_1 = explain_1;
        }

        public String getExplain_2()
        {
            return explain_2;
        }

        public void setExplain_2(String explain_2)
        {
            this.explain_2 = explain_2;
        }

        public String getUrl()
        {
            return url;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public int getShare_button()
        {
            return share_button;
        }

        public void setShare_button(int share_button)
        {
            this.share_button = share_button;
        }
    }
}
