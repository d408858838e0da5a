package com.teldalor.wannengtongbuzhushou.activity;

/**
 * One row of the queue screen. index is the item's position inside its own category list of the
 * app view model (0 for the single contacts row).
 */
public class DisplayItem {
    public final String name;
    public final String size;
    public final String category;
    public final int index;

    public DisplayItem(String name, String size, String category, int index) {
        this.name = name;
        this.size = size;
        this.category = category;
        this.index = index;
    }
}
