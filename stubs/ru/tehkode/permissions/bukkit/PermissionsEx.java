// Stand-in for PermissionsEx.
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx {
    public static PermissionManager getPermissionManager() {
        // Returns a new manager on each call, while PermissionsEx returns its single shared one.
        return new PermissionManager();
    }
}
