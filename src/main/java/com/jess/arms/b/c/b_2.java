package com.jess.arms.b.c;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * FragmentScope: one instance per fragment component.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface b_2 {
}
