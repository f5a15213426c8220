/*
 * Looks up the app's own meta-data, and for each entry whose value is exactly "ConfigModule" loads
 * the class named by its key, makes an instance with its no-argument constructor and returns the
 * instances in the order the meta-data bundle gives its keys. Any failure to find the package or
 * to load, build or type-check a module ends in a RuntimeException, so a bad entry stops the whole
 * parse rather than being skipped.
 */
package com.jess.arms.e;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ConfigModules named in the manifest: each application meta-data whose value is
 * "ConfigModule" names a class implementing ConfigModule.
 */
public final class ManifestParser {
    private static final String MODULE_VALUE = "ConfigModule";

    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<e_2> parse() {
        List<e_2> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // The key is the class name and the value is the marker; a value of any other
                    // type or text never matches, so unrelated meta-data is ignored.
                    if (MODULE_VALUE.equals(metaData.get(key))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        return modules;
    }

    private static e_2 parseModule(String className) {
        Object module;
        try {
            module = Class.forName(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule implementation for " + className, e);
        }
        if (!(module instanceof e_2)) {
            throw new RuntimeException("Expected instanceof ConfigModule, but found: " + module);
        }
        return (e_2) module;
    }
}
