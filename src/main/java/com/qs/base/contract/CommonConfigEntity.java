/*
 * Carries a set of app-wide settings as getter/setter pairs: ints used as flags, keyword strings,
 * a list of rolling keywords, URL and image-suffix strings, and nested share descriptions. It
 * implements Serializable so it can be written with Java object serialization, which is why both
 * nested types implement it as well: serialization walks every non-transient field, and a non-null
 * field whose type is not Serializable throws NotSerializableException. ShareInfo backs three
 * fields, owner_authentication, authentication and share_info, so a change to it affects all
 * three. No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
 * removing or retyping a field makes earlier serialized copies fail with InvalidClassException.
 */
package com.qs.base.contract;

import java.io.Serializable;
import java.util.List;

/**
 * The implicit no-arg constructor leaves every field null or 0 until its setter is called; no
 * setter validates or copies its argument.
 */
public class CommonConfigEntity implements Serializable
{

    /**
     * Stored as an int rather than a boolean, and nothing here limits its range, so readers
     * compare against the values they expect and an unset field reads as 0.
     */
    private int associated_goods;
    private String associated_goods_tip;
    private String reminder;
    private String brand_deal;
    private int invite_award_activity;
    private int attention_tips;
    private int is_validation_add_cart;
    /**
     * Same type as authentication and share_info but a separate instance; any of the three may be
     * null, and serialization then writes a null reference for it.
     */
    private ShareInfo owner_authentication;
    private ShareInfo authentication;
    private String top_new_pid;
    private int is_show_scene_classify;
    private String seckill_rule_url;
    private SeckillShare seckill_share_content;
    private String index_default_keywords;
    private String circle_default_keywords;
    /**
     * Serialized with this object only if the List implementation assigned at runtime is itself
     * Serializable; the setter keeps the given list without copying, and the getter returns that
     * same instance.
     */
    private List<String> index_roll_search_keywords;
    /**
     * The field and its accessors keep the spelling is_open_avtivity; renaming them changes the
     * computed serialVersionUID along with the accessor names.
     */
    private int is_open_avtivity;
    private ShareInfo share_info;
    private String red_envelope_activity_homepage;
    /**
     * Held as a raw string with no format check; it stays null until set.
     */
    private String max_circle_image_postfix;
    private String image_thumb_postfix;

    public int getAssociated_goods()
    {
        return associated_goods;
    }

    public void setAssociated_goods(int associated_goods)
    {
        this.associated_goods = associated_goods;
    }

    public String getAssociated_goods_tip()
    {
        return associated_goods_tip;
    }

    public void setAssociated_goods_tip(String associated_goods_tip)
    {
        this.associated_goods_tip = associated_goods_tip;
    }

    public String getReminder()
    {
        return reminder;
    }

    public void setReminder(String reminder)
    {
        this.reminder = reminder;
    }

    public String getBrand_deal()
    {
        return brand_deal;
    }

    public void setBrand_deal(String brand_deal)
    {
        this.brand_deal = brand_deal;
    }

    public int getInvite_award_activity()
    {
        return invite_award_activity;
    }

    public void setInvite_award_activity(int invite_award_activity)
    {
        this.invite_award_activity = invite_award_activity;
    }

    public int getAttention_tips()
    {
        return attention_tips;
    }

    public void setAttention_tips(int attention_tips)
    {
        this.attention_tips = attention_tips;
    }

    public int getIs_validation_add_cart()
    {
        return is_validation_add_cart;
    }

    public void setIs_validation_add_cart(int is_validation_add_cart)
    {
        this.is_validation_add_cart = is_validation_add_cart;
    }

    public ShareInfo getOwner_authentication()
    {
        return owner_authentication;
    }

    public void setOwner_authentication(ShareInfo owner_authentication)
    {
        this.owner_authentication = owner_authentication;
    }

    public ShareInfo getAuthentication()
    {
        return authentication;
    }

    public void setAuthentication(ShareInfo authentication)
    {
        this.authentication = authentication;
    }

    public String getTop_new_pid()
    {
        return top_new_pid;
    }

    public void setTop_new_pid(String top_new_pid)
    {
        this.top_new_pid = top_new_pid;
    }

    public int getIs_show_scene_classify()
    {
        return is_show_scene_classify;
    }

    public void setIs_show_scene_classify(int is_show_scene_classify)
    {
        this.is_show_scene_classify = is_show_scene_classify;
    }

    public String getSeckill_rule_url()
    {
        return seckill_rule_url;
    }

    public void setSeckill_rule_url(String seckill_rule_url)
    {
        this.seckill_rule_url = seckill_rule_url;
    }

    public SeckillShare getSeckill_share_content()
    {
        return seckill_share_content;
    }

    public void setSeckill_share_content(SeckillShare seckill_share_content)
    {
        this.seckill_share_content = seckill_share_content;
    }

    public String getIndex_default_keywords()
    {
        return index_default_keywords;
    }

    public void setIndex_default_keywords(String index_default_keywords)
    {
        this.index_default_keywords = index_default_keywords;
    }

    public String getCircle_default_keywords()
    {
        return circle_default_keywords;
    }

    public void setCircle_default_keywords(String circle_default_keywords)
    {
        this.circle_default_keywords = circle_default_keywords;
    }

    public List<String> getIndex_roll_search_keywords()
    {
        return index_roll_search_keywords;
    }

    public void setIndex_roll_search_keywords(List<String> index_roll_search_keywords)
    {
        this.index_roll_search_keywords = index_roll_search_keywords;
    }

    public int getIs_open_avtivity()
    {
        return is_open_avtivity;
    }

    public void setIs_open_avtivity(int is_open_avtivity)
    {
        this.is_open_avtivity = is_open_avtivity;
    }

    public ShareInfo getShare_info()
    {
        return share_info;
    }

    public void setShare_info(ShareInfo share_info)
    {
        this.share_info = share_info;
    }

    public String getRed_envelope_activity_homepage()
    {
        return red_envelope_activity_homepage;
    }

    public void setRed_envelope_activity_homepage(String red_envelope_activity_homepage)
    {
        this.red_envelope_activity_homepage = red_envelope_activity_homepage;
    }

    public String getMax_circle_image_postfix()
    {
        return max_circle_image_postfix;
    }

    public void setMax_circle_image_postfix(String max_circle_image_postfix)
    {
        this.max_circle_image_postfix = max_circle_image_postfix;
    }

    public String getImage_thumb_postfix()
    {
        return image_thumb_postfix;
    }

    public void setImage_thumb_postfix(String image_thumb_postfix)
    {
        this.image_thumb_postfix = image_thumb_postfix;
    }

    /**
     * Static nested, so it holds no reference to an outer CommonConfigEntity and can be built and
     * serialized on its own; it must stay Serializable because three outer fields have this type.
     */
    public static class ShareInfo implements Serializable
    {

        private int share_type;
        /**
         * Kept as a String while share_type is an int; no parsing happens here, so a caller
         * needing a number must parse it and handle null or malformed text.
         */
        private String share_num;
        private String cover;
        private String url;
        private String title;
        private String content;
        private String icon;
        private String qtcode_desc;

        public int getShare_type()
        {
            return share_type;
        }

        public void setShare_type(int share_type)
        {
            this.share_type = share_type;
        }

        public String getQtcode_desc()
        {
            return qtcode_desc;
        }

        public void setQtcode_desc(String qtcode_desc)
        {
            this.qtcode_desc = qtcode_desc;
        }

        public String getShare_num()
        {
            return share_num;
        }

        public void setShare_num(String share_num)
        {
            this.share_num = share_num;
        }

        public String getCover()
        {
            return cover;
        }

        public void setCover(String cover)
        {
            this.cover = cover;
        }

        public String getUrl()
        {
            return url;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getContent()
        {
            return content;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public String getIcon()
        {
            return icon;
        }

        public void setIcon(String icon)
        {
            this.icon = icon;
        }
    }

    /**
     * Static nested and Serializable for the same reason as ShareInfo; only seckill_share_content
     * uses it.
     */
    public static class SeckillShare implements Serializable
    {

        private String share_url;
        private String title;
        private String content;

        public String getShare_url()
        {
            return share_url;
        }

        public void setShare_url(String share_url)
        {
            this.share_url = share_url;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public String getContent()
        {
            return content;
        }

        public void setContent(String content)
        {
            this.content = content;
        }
    }

}
