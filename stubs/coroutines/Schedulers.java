// Stand-in: renamed kotlinx.coroutines.Dispatchers (ioScheduler = IO, defaultScheduler = Default), handed on to them.
package coroutines;

import kotlinx.coroutines.scheduling.b_2;
import kotlinx.coroutines.scheduling.c_2;

public final class Schedulers {
    public static final b_2 ioScheduler = new b_2();
    public static final c_2 defaultScheduler = new c_2();

    private Schedulers() {
    }
}
