package com.belnelix.calculation;

/**
 * A picker entry: the name, the candies it costs to evolve and its next evolutions, all kept as
 * strings exactly as given.
 */
public class Pokemon
{
    private String name;
    private String candies;
    private String nextEvolutions;

    /**
     * No argument is checked. candies stays a string for the caller to parse, and nextEvolutions
     * keeps the @-joined form.
     */
    public Pokemon(String name, String candies, String nextEvolutions) {
        this.name = name;
        this.candies = candies;
        this.nextEvolutions = nextEvolutions;
    }

    public String getName() {
        return name;
    }

    public String getCandies() {
        return candies;
    }

    public String getNextEvolutions() {
        return nextEvolutions;
    }
}
