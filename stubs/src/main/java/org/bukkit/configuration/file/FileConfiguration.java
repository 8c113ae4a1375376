// Stand-in for Bukkit's FileConfiguration: a YAML file read over the plug-in's bundled defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> defaults;
    private Map<String, Object> values = new LinkedHashMap<>();
    private boolean copyDefaults;
    private String header;

    public FileConfiguration(File file, Map<String, Object> defaults) {
        this.file = file;
        this.defaults = defaults;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                // An empty file loads as null here, where Bukkit gives an empty section.
                values = read(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static Map<String, Object> read(InputStream in) {
        return new Yaml().load(in);
    }

    public String getString(String path) {
        Object value = find(values, path);
        if (value == null) {
            value = find(defaults, path);
        }
        return value == null ? null : value.toString();
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
        }
        return section;
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    public FileConfiguration header(String header) {
        this.header = header;
        return this;
    }

    public void save() {
        if (copyDefaults) {
            merge(defaults, values);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Only the first header line gets "# " here and a null header is written as "# null";
        // Bukkit comments every line and writes no header when none is set.
        String text = "# " + header + "\n" + new Yaml(options).dump(values);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> from, Map<String, Object> into) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object mine = into.get(e.getKey());
            if (mine instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) e.getValue(), (Map<String, Object>) mine);
            } else if (!into.containsKey(e.getKey())) {
                into.put(e.getKey(), e.getValue());
            }
        }
    }
}
