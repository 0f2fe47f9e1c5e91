// Stand-in: the PureLive SDK's context holder under its setup package name, handed on to liveness.config.SdkContext.
package setup

typealias SdkConfig = liveness.config.SdkContext
