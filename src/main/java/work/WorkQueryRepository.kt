/*
 * Turns WorkManager job ids into a Flow of wrapped WorkInfo lists by building a raw SQL query over
 * the workspec table and observing it through WorkManager's LiveData. It also acts as an app-state
 * listener whose onChanged cancels all WorkManager work. The query builder has branches for
 * states, ids, tags and unique names. Only ids are ever filled, so the other branches never run.
 */
package work

import androidx.activity.s_2
import androidx.lifecycle.asFlow
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.LiveDataUtils
import app.state4.AppStateListener
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID
import v6.p_2

class WorkQueryRepository(
    private val context: SolsarioApplication,
    appStateRepository: AppStateRepository
) : AppStateListener(appStateRepository) {

    override fun onChanged() {
        val workManager = WorkManagerImpl.getInstance(context)
        // Whenever onChanged runs, all unfinished WorkManager work is cancelled.
        workManager.cancelAllWork()
    }

    fun getWorkInfoFlow(vararg ids: UUID): Flow<List<p_2>> {
        val workManager = WorkManagerImpl.getInstance(context)

        val ids = ids.toList()
        val uniqueWorkNames = emptyList<String>()
        val tags = emptyList<String>()
        val states = emptyList<WorkInfo.State>()

        // Calling with no ids throws IllegalArgumentException, since the other three lists are
        // always empty.
        require(ids.isNotEmpty() || uniqueWorkNames.isNotEmpty() || tags.isNotEmpty() || states
            .isNotEmpty()) {
            "Must specify ids, uniqueNames, tags or states when building a WorkQuery"
        }

        val db = workManager.workDatabase
        val database = db.rawWorkInfoDao()
        // Holds the bound values in the order their clauses are appended, because
        // SimpleSQLiteQuery binds them by position.
        val queries = mutableListOf<Any>()
        // Raw WorkSpec query with one placeholder per bound argument
        var allQuery = StringBuilder("SELECT * FROM workspec")
        var hasPredicate = false

        if (states.isNotEmpty()) {
            val stateIds = states.map { WorkTypeConverters.stateToInt(it) }
            allQuery.append(" WHERE state IN (")
            s_2.m(stateIds.size, allQuery)
            allQuery.append(")")
            queries.addAll(stateIds)
            hasPredicate = true
        }

        if (ids.isNotEmpty()) {
            val stringIds = ids.map { it.toString() }
            // hasPredicate picks WHERE for the first clause and AND afterwards. For two ids the
            // text becomes SELECT * FROM workspec WHERE id IN ( plus what s_2.m appends for 2,
            // then ); and two id strings are bound.
            allQuery.append(if (hasPredicate) " AND" else " WHERE")
            allQuery.append(" id IN (")
            s_2.m(ids.size, allQuery)
            allQuery.append(")")
            queries.addAll(stringIds)
            hasPredicate = true
        }
        if (tags.isNotEmpty()) {
            allQuery.append(
                if (hasPredicate) {
                    " AND"
                } else {
                    " WHERE"
                }
            )
            allQuery.append(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN (")
            s_2.m(tags.size, allQuery)
            allQuery.append("))")
            queries.addAll(tags)
            hasPredicate = true
        }

        if (uniqueWorkNames.isNotEmpty()) {
            allQuery.append(
                if (hasPredicate) {
                    " AND"
                } else {
                    " WHERE"
                }
            )
            allQuery.append(" id IN (SELECT work_spec_id FROM workname WHERE name IN (")
            s_2.m(uniqueWorkNames.size, allQuery)
            allQuery.append("))")
            queries.addAll(uniqueWorkNames)
        }
        allQuery.append(";")

        val computer = WorkSpec.WORK_INFO_MAPPER
        val rawSQLQuery = allQuery.toString()

        val array = queries.toTypedArray()

        val query = SimpleSQLiteQuery(rawSQLQuery, array)

        // Rows are mapped with WORK_INFO_MAPPER on WorkManager's task executor, repeated equal
        // results are dropped, and each WorkInfo is wrapped with p_2.
        return LiveDataUtils.dedupedMappedLiveDataFor(
            database.getWorkInfoPojosLiveData(query),
            computer,
            workManager.workTaskExecutor
        ).asFlow().map { infos -> infos.map(::p_2) }
    }
}
