package no

/**
 * A form field that takes validation rules: each rule's condition gets the field's text and, when
 * it returns true, the field shows the rule's message. Implementers write one of the two names;
 * each forwards to the other.
 */
interface ValidatedField {
    fun addRule(condition: (text: String) -> Boolean, errorMessage: String): Unit =
        addValidationRule(condition, errorMessage)

    fun addValidationRule(condition: (String) -> Boolean, errorMessage: String): Unit =
        addRule(condition, errorMessage)
}
