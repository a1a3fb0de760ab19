// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colours.
     */
    BLUE, WHITE;

    @Override
    public String toString() {
        return this == BLUE ? "\u00a79" : "\u00a7f";
    }
}
