// Stand-in for PermissionsEx.
package ru.tehkode.permissions;

import org.bukkit.entity.Player;

public class PermissionManager {
    public boolean has(Player player, String node) {
        // Asks the player's own nodes, not PermissionsEx user data.
        return player.hasPermission(node);
    }
}
