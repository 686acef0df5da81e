/*
 * Pairs a reward text with its label string; both are fixed at construction.
 */
package com.belnelix.calculation;

public class RewardItem
{
    private String name;
    private String count;

    public RewardItem(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
