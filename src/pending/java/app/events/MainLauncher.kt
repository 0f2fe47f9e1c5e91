/*
 * Small helpers that resolve the Main target from a container, write four key-value pairs into a
 * map, unwrap a required non-null result, start and then complete a handle from a callback, and
 * read one edge of whichever inset a choice selects.
 */
package app.events

import java.util.HashMap

import kotlin.jvm.internal.Intrinsics

import rg.SendFlowDelegate

import z2.Container
import z2.Target

import d20.Key

import ue.Handle

import ui.insets.Insets

fun Container.launchMain(key: Key): Any? = resolve(Target.Main, key)

fun putEntries(
    value1: Int,
    map: HashMap<String, Int>,
    key1: String,
    value2: Int,
    key2: String,
    value3: Int,
    key3: String,
    value4: Int,
    key4: String
) {
    // Pairs are written in argument order, so if two keys are equal the later value replaces the
    // earlier one.
    map[key1] = value1
    map[key2] = value2
    map[key3] = value3
    map[key4] = value4
}

fun getNonNullBoolean(field: v30.b_2.a_2, value: Int, expression: String): Boolean {
    val result = field.c(value)
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

class MainLauncher(builder: Handle.Builder, enabled: Boolean) : SendFlowDelegate.Callback {
    override fun invoke(o: Any?) {
        // A non-Handle argument fails here with ClassCastException, and kickOff always runs before
        // complete.
        val handle = o as Handle<*>
        handle.kickOff()
        handle.complete()
    }
}

fun selectedLeft(choice: Insets.Choice): Int =
    (if (choice.useFirst()) choice.first() else choice.second()).left()

fun selectedTop(choice: Insets.Choice): Int =
    (if (choice.useFirst()) choice.first() else choice.second()).top()

fun selectedRight(choice: Insets.Choice): Int =
    (if (choice.useFirst()) choice.first() else choice.second()).right()

fun selectedBottom(choice: Insets.Choice): Int =
    (if (choice.useFirst()) choice.first() else choice.second()).bottom()
