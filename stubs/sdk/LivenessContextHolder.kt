// Stand-in: the PureLive SDK's application context holder under the name ForensicsApi uses, handed on to liveness.config.SdkContext.
package sdk

typealias LivenessContextHolder = liveness.config.SdkContext
