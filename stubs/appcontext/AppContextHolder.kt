// Stand-in: another name of the PureLive SDK's application context holder, handed on to liveness.config.SdkContext.
package appcontext

typealias AppContextHolder = liveness.config.SdkContext
