package com.jess.arms.b.c;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * ActivityScope: one instance per activity component.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface a_2 {
}
