/*
 * Keeps one shared Config in a static field; it is null until setGlobalConfig or a direct write
 * assigns it.
 */
package com.talderix.dravivio.services;

import com.talderix.dravivio.models.Config;

public abstract class ConfigHolder {
    public static Config globalConfig;

    public static final Config getGlobalConfig() {
        return globalConfig;
    }

    public static final void setGlobalConfig(Config config) {
        globalConfig = config;
    }
}
