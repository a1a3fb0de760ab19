// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, ?> yaml;

    public PluginDescriptionFile(InputStream stream) {
        // Bukkit rejects a file lacking name, version or main; this stub checks nothing.
        yaml = new Yaml().load(stream);
    }

    public String getName() {
        return (String) yaml.get("name");
    }

    public String getVersion() {
        return (String) yaml.get("version");
    }

    public List<String> getAuthors() {
        return (List<String>) yaml.get("authors");
    }

    public String getMain() {
        return (String) yaml.get("main");
    }

    public Map<String, Map<String, List<String>>> getCommands() {
        return (Map<String, Map<String, List<String>>>) yaml.get("commands");
    }
}
