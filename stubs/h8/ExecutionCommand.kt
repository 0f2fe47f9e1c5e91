// Stand-in: minified name of the fenvabex MFL SDK's execution state, handed on to execution.ExecutionCommand.
package h8

typealias ExecutionCommand = execution.ExecutionCommand
