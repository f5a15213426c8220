/*
 * Declares an empty class with no members or behavior.
 */
package com.pridatra.usecar.mvp.ui.dialog

class EmptyDialogView
