package no

import android.content.Context

// [addResourceRule] with its default message, under the name the forms call it by.

fun ValidatedField.addRuleWithDefault(context: Context?) = addResourceRule(context)

@JvmName("addRuleWithDefaultTo")
fun addRuleWithDefault(field: ValidatedField, context: Context?) = field.addResourceRule(context)
