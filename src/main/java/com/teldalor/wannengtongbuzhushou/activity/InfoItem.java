package com.teldalor.wannengtongbuzhushou.activity;

/**
 * One row of CollectedInfoActivity's list. count is how often it was collected; category is
 * "device" or "app".
 */
final class InfoItem {
    final String title;
    final String value;
    final String purpose;
    final String scene;
    final int count;
    final String category;

    InfoItem(String title, String value, String purpose, String scene, int count, String category) {
        this.title = title;
        this.value = value;
        this.purpose = purpose;
        this.scene = scene;
        this.count = count;
        this.category = category;
    }
}
