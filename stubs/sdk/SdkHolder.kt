// Stand-in: the PureLive SDK's application context holder under its sdk package name, handed on to liveness.config.SdkContext.
package sdk

typealias SdkHolder = liveness.config.SdkContext
