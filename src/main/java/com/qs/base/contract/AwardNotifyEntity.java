/*
 * Plain mutable holder for an amount kept as text, three int type codes, a description and a list
 * of content strings; it implements no serialization interface, so it cannot go into a Bundle or
 * Intent extras as it is.
 */
package com.qs.base.contract;

import java.util.List;

public class AwardNotifyEntity
{

    private String amount;
    private int notify_type;
    private int voice_type;
    private int action_type;
    private String description;
    /**
     * Null until set; the getter returns the stored list instance itself, so a caller that
     * modifies it also changes this object.
     */
    private List<String> content;

    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public int getNotify_type()
    {
        return notify_type;
    }

    public void setNotify_type(int notify_type)
    {
        this.notify_type = notify_type;
    }

    public int getVoice_type()
    {
        return voice_type;
    }

    public void setVoice_type(int voice_type)
    {
        this.voice_type = voice_type;
    }

    public int getAction_type()
    {
        return action_type;
    }

    public void setAction_type(int action_type)
    {
        this.action_type = action_type;
    }

    public List<String> getContent()
    {
        return content;
    }

    public void setContent(List<String> content)
    {
        this.content = content;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
}
