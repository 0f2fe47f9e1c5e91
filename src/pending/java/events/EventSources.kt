/*
 * Resolves one raw source string against several kind enums, each in its own lazy property. A
 * lookup runs only when that property's value is first read, and its result is then cached. A
 * string with no matching constant yields null and logs an error instead of throwing.
 */
package events

import actionmodels.ActionModel.ActionKind
import actionmodels.ActionSetModel.ActionSet
import eventmodels.EventModel.EventKind
import eventmodels.ModeModel.ModeKind
import eventmodels.SourceModel.SourceKind
import eventmodels.StateModel.StateKind
import eventmodels.TargetModel.TargetKind
import java.util.Locale
import logging.Logging

class EventSources(source: String) {
    /**
     * first throws NoSuchElementException when no constant's value equals source. The catch turns
     * that into null, and the cast gives the lazy block a nullable EventKind type.
     */
    val kindValue = lazy {
        try {
            EventKind
                    .values()
                    .first { it.value == source }
        } catch (e: NoSuchElementException) {
            // The same string is checked against every enum, so a source that is valid for one
            // kind still logs this error when another property is read.
            Logging.logger.e("You are using an unknown source %s for your events".format(Locale.US, source), e)
            null as EventKind?
        }
    }

    val modeValue = lazy {
        try {
            ModeKind
                    .values()
                    .first { it.value == source }
        } catch (e: NoSuchElementException) {
            Logging.logger.e("You are using an unknown source %s for your events".format(Locale.US, source), e)
            null as ModeKind?
        }
    }

    val stateValue = lazy {
        try {
            StateKind.values().first { it.value == source }
        } catch (e: NoSuchElementException) {
            Logging.logger.e("You are using an unknown source %s for your events".format(Locale.US, source), e)
            null as StateKind?
        }
    }

    val sourceValue = lazy {
        try {
            SourceKind.values().first { it.value == source }
        } catch (e: NoSuchElementException) {
            Logging.logger.e("You are using an unknown source %s for your events".format(Locale.US, source), e)
            null as SourceKind?
        }
    }

    val targetValue = lazy {
        try {
            TargetKind.values().first { it.value == source }
        } catch (e: NoSuchElementException) {
            Logging.logger.e("You are using an unknown source %s for your events".format(Locale.US, source), e)
            null as TargetKind?
        }
    }

    val actionValue = lazy {
        try {
            ActionKind.values().first { it.value == source }
        } catch (e: NoSuchElementException) {
            Logging.logger.e("You are using an unknown source %s for your events".format(Locale.US, source), e)
            null as ActionKind?
        }
    }

    /**
     * If several constants share a value, the first in declaration order wins. This property
     * resolves against ActionSet from the action set model.
     */
    val eventValue = lazy {
        try {
            ActionSet.values().first { it.value == source }
        } catch (e: NoSuchElementException) {
            Logging.logger.e("You are using an unknown source %s for your events".format(Locale.US, source), e)
            null as ActionSet?
        }
    }
}
