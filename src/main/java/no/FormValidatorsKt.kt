/*
 * Extension functions on ValidatedField that each register a fixed set of input rules for one kind
 * of form field. Each rule pairs a predicate, which returns true when the text is rejected, with a
 * message read from a string resource through the given Context, or an empty string when the
 * Context is null. Most sets start with addResourceRule, which rejects empty text, and then add
 * format, length or comparison checks in a set order. Functions that take a lambda call it inside
 * the predicate, so each check compares against the value the lambda returns at that moment.
 */
package no

import android.content.Context
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.InputValidator
import app.network.RegexCatalog

/**
 * getPassword is called on every evaluation, and any difference from its result rejects the text,
 * including case or surrounding spaces.
 */
fun ValidatedField.addPasswordMatchRule(context: Context?, getPassword: () -> String){
    addResourceRule(context)
    addRule({ text -> text != getPassword()
    }, context?.getString(StringRes.errorPasswordMismatch) ?: "")
}

fun ValidatedField.addUsernameRules(context: Context?){
    addResourceRule(context)
    addRule({ text -> !RegexCatalog.namePattern().matches(text)
    }, context?.getString(StringRes.errorNamePattern) ?: "")
    addRule({ text -> !RegexCatalog.charsetPattern().matches(text)
    }, context?.getString(StringRes.errorCharsetPattern) ?: "")
    addRule({ text -> !RegexCatalog.structurePattern().matches(text)
    }, context?.getString(StringRes.errorStructurePattern) ?: "")
}

fun ValidatedField.addCodeLengthRules(context: Context?){
    addResourceRule(context)
    // Lengths from 4 to 16 characters inclusive are accepted. For example, "abc" (3) fails here
    // and a 17-character text fails the next rule.
    addRule({ text -> text.length < 4
    }, context?.getString(StringRes.errorTooShort) ?: "")
    addRule({ text -> text.length > 16
    }, context?.getString(StringRes.errorAccountFormat) ?: "")
}

fun ValidatedField.addSurnameRules(context: Context?){
    addResourceRule(context)
    addRule({ text -> !RegexCatalog.charsetPattern().matches(text)
    }, context?.getString(StringRes.errorCharsetPattern) ?: "")
}

fun ValidatedField.addFourDigitRules(context: Context?){
    // No empty rule is added here, yet empty text still fails because its length 0 is not 4.
    // "12345" also fails, so only exactly four characters pass.
    addRule({ text ->
        text.length != 4
    }, context?.getString(StringRes.errorDefault) ?: "")
}

fun ValidatedField.addIdNumberRules(context: Context?){
    addResourceRule(context)
    // The empty check runs on the raw text while this one trims first. Input of only spaces
    // therefore passes the first rule and reaches isValidPhone as an empty string.
    addRule({ text -> !InputValidator.isValidPhone(text.trim())
    }, context?.getString(StringRes.errorInvalidPhone) ?: "")
}

fun ValidatedField.addCodeRules(context: Context?){
    addResourceRule(context)
    addRule({ text -> !InputValidator.isValidPhone(text.trim())
    }, context?.getString(StringRes.errorPhoneFormat) ?: "")
}

fun ValidatedField.addPasswordRepeatRule(context: Context?, getPassword: () -> String){
    // The same resource is passed to addResourceRule, so empty text and a mismatch share the
    // errorConfirmPassword message.
    addResourceRule(context, StringRes.errorConfirmPassword)
    addRule({ text -> text != getPassword()
    }, context?.getString(StringRes.errorConfirmPassword) ?: "")
}

fun ValidatedField.addDescriptionRules(context: Context?){
    addResourceRule(context)
    // Lengths from 2 to 50 inclusive are accepted; a one-character or a 51-character text fails.
    addRule({ text -> text.length < 2 || text.length > 50
    }, context?.getString(StringRes.errorLengthRange) ?: "")
    addRule({ text -> !InputValidator.containsInnerSpace(text)
    }, context?.getString(StringRes.errorFormat) ?: "")
}

fun ValidatedField.addEmailMatchRule(context: Context?, getEmail: () -> String){
    addResourceRule(context, StringRes.errorEmailRequired)
    // The predicate ignores its own text and checks getEmail() instead, so this field's result
    // depends only on what the lambda returns.
    addRule({ text -> !InputValidator.isValidEmail(getEmail())
    }, context?.getString(StringRes.errorEmailInvalid) ?: "")
}

fun ValidatedField.addTrimmedTextRules(context: Context?){
    addResourceRule(context, StringRes.errorPhoneRequired)
    addRule({ text -> !InputValidator.isValidPhone(text.trim())
    }, context?.getString(StringRes.errorInvalidPhone) ?: "")
}

fun ValidatedField.addExistingAccountRules(context: Context?, getExistAccount: () -> String){
    addResourceRule(context)
    addRule({ text -> text.length < 4
    }, context?.getString(StringRes.errorTooShort) ?: "")
    // Together with the rule above, a text passes only if it has 4 to 16 characters and matches
    // accountPattern.
    addRule({ text -> !RegexCatalog.accountPattern().matches(text) || text.length > 16
    }, context?.getString(StringRes.errorAccountFormat) ?: "")
    // Equality is exact and case-sensitive, so a text that differs from the existing account only
    // in letter case passes.
    addRule({ text -> text == getExistAccount()
    }, context?.getString(StringRes.errorSameAsExisting) ?: "")
}

fun ValidatedField.addTrimmedCodeRules(context: Context?){
    addResourceRule(context, StringRes.errorPhoneRequired)
    addRule({ text -> !InputValidator.isValidPhone(text.trim())
    }, context?.getString(StringRes.errorPhoneInvalid) ?: "")
}

fun ValidatedField.addTwoFieldRules(context: Context?){
    addResourceRule(context, StringRes.errorNameRequired)
    // Only a lower bound of 2 characters applies here; no maximum length is set.
    addRule({ text -> text.length < 2
    }, context?.getString(StringRes.errorMinLength) ?: "")
    addRule({ text -> !InputValidator.containsInnerSpace(text)
    }, context?.getString(StringRes.errorFormat) ?: "")
}

fun ValidatedField.addAccountRules(context: Context?, getAccount: () -> String){
    addResourceRule(context)
    addRule({ text -> text == getAccount()
    }, context?.getString(StringRes.errorSameAsAccount) ?: "")
    addRule({ text -> !RegexCatalog.namePattern().matches(text)
    }, context?.getString(StringRes.errorNamePattern) ?: "")
    addRule({ text -> !RegexCatalog.charsetPattern().matches(text)
    }, context?.getString(StringRes.errorCharsetPattern) ?: "")
    addRule({ text -> !RegexCatalog.structurePattern().matches(text)
    }, context?.getString(StringRes.errorStructurePattern) ?: "")
}

fun ValidatedField.addExistingEmailRules(context: Context?, getExistAccount: () -> String){
    addResourceRule(context, StringRes.errorAccountRequired)
    // A text shorter than 4 characters or one not matching accountPattern gets errorAccountFormat.
    // Unlike addExistingAccountRules, no 16-character upper bound is added.
    addRule({ text -> text.length < 4 || !RegexCatalog.accountPattern().matches(text)
    }, context?.getString(StringRes.errorAccountFormat) ?: "")
    addRule({ text -> text == getExistAccount()
    }, context?.getString(StringRes.errorAlreadyExists) ?: "")
}

fun ValidatedField.addAccountChecksRules(context: Context?, getAccount: () -> String){
    addResourceRule(context, StringRes.errorFieldEmpty)
    // This rejects text equal to the account first, then runs the three pattern checks in the same
    // order as addAccountRules and addAccountRulesSet. Only the empty-input message differs.
    addRule({ text -> text == getAccount()
    }, context?.getString(StringRes.errorSameAsAccount) ?: "")
    addRule({ text -> !RegexCatalog.namePattern().matches(text)
    }, context?.getString(StringRes.errorNamePattern) ?: "")
    addRule({ text -> !RegexCatalog.charsetPattern().matches(text)
    }, context?.getString(StringRes.errorCharsetPattern) ?: "")
    addRule({ text -> !RegexCatalog.structurePattern().matches(text)
    }, context?.getString(StringRes.errorStructurePattern) ?: "")
}

fun ValidatedField.addAccountRulesSet(context: Context?, getAccount: () -> String){
    addResourceRule(context)
    addRule({ text -> text == getAccount()
    }, context?.getString(StringRes.errorSameAsAccount) ?: "")
    addRule({ text -> !RegexCatalog.namePattern().matches(text)
    }, context?.getString(StringRes.errorNamePattern) ?: "")
    addRule({ text -> !RegexCatalog.charsetPattern().matches(text)
    }, context?.getString(StringRes.errorCharsetPattern) ?: "")
    addRule({ text -> !RegexCatalog.structurePattern().matches(text)
    }, context?.getString(StringRes.errorStructurePattern) ?: "")
}

fun ValidatedField.addPasswordRules(context: Context?, getPassword: () -> String){
    addResourceRule(context)
    addRule({ text -> text != getPassword()
    }, context?.getString(StringRes.errorPasswordDiffers) ?: "")
}

fun ValidatedField.addMixedRules(context: Context?, getAccount: () -> String){
    addResourceRule(context)
    addRule({ text -> !RegexCatalog.namePattern().matches(text)
    }, context?.getString(StringRes.errorNamePattern) ?: "")
    addRule({ text -> text == getAccount()
    }, context?.getString(StringRes.errorSameAsAccount) ?: "")
    // This rule and the next carry an empty message whatever the Context, unlike the same checks
    // in the other account sets.
    addRule({ text -> !RegexCatalog.charsetPattern().matches(text)
    }, "")
    addRule({ text -> !RegexCatalog.structurePattern().matches(text)
    }, "")
}

fun ValidatedField.addEmailFormatRules(context: Context?, getEmail: () -> String){
    addResourceRule(context)
    // As in addEmailMatchRule, validity comes from getEmail() rather than from the field's own
    // text.
    addRule({ text -> !InputValidator.isValidEmail(getEmail())
    }, context?.getString(StringRes.errorEmailFormat) ?: "")
}

// Rejects empty input with the message of the given string resource.
fun ValidatedField.addResourceRule(context: Context?, resId: Int = StringRes.errorDefault){
    // Only zero-length text is rejected, so whitespace-only text counts as non-empty. When no
    // resId is passed, the message comes from errorDefault.
    addRule({ text -> text.isEmpty()
    }, context?.getString(resId) ?: "")
}
