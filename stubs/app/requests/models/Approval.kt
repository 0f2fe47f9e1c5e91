// Stand-in: renamed name of androidx.work.WorkInfo (an approval's background work), handed on to v6.p_2.
package app.requests.models

typealias Approval = v6.p_2
