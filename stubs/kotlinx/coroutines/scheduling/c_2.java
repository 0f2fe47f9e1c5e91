// Stand-in: minified name of kotlinx.coroutines' DefaultScheduler (Dispatchers.Default), handed on to it.
package kotlinx.coroutines.scheduling;

import kotlinx.coroutines.Dispatchers;

public final class c_2 extends b50.a0_2 {
    public c_2() {
        super(Dispatchers.getDefault());
    }
}
