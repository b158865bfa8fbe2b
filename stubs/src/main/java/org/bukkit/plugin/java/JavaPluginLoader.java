// Stand-in for the server's API: loads a plug-in as the server does, from its jar (or a folder of
// the same files): plugin.yml names its main class, and its data folder is named after it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    public static JavaPlugin enablePlugin(File file, File pluginsFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPluginLoader.class.getClassLoader());
        Map<String, Object> plugin;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            plugin = new Yaml().load(in);
        }
        String name = (String) plugin.get("name");
        JavaPlugin main = (JavaPlugin) loader.loadClass((String) plugin.get("main")).getDeclaredConstructor().newInstance();
        main.dataFolder = new File(pluginsFolder, name);
        System.out.println("[" + name + "] Enabling " + name + " v" + plugin.get("version"));
        main.onEnable();
        System.out.println("[" + name + "] " + name + " is enabled.");
        return main;
    }
}
