package config

import keys.ConfigKey

/** A key of the app's Firebase Remote Config parameters. */
interface RemoteConfigKey : ConfigKey
