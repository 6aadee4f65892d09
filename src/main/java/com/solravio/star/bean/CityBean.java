/*
 * Holds one city's id, name and spell, set once in the constructor; there are no setters, so
 * changing a value needs a new instance.
 */
package com.solravio.star.bean;

/**
 * 城市选择列表的一项: 城市编号、名称和拼音(拼音的首字母用来分组)
 */
public class CityBean {

    private String id;
    private String name;
    private String spell;

    public CityBean(String id, String name, String spell) {
        this.id = id;
        this.name = name;
        this.spell = spell;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpell() {
        return spell;
    }
}
