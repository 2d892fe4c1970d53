/*
 * Gender values; FEMALE is the only constant, and ConfigurationTest expects a Configuration to
 * report it.
 */
package io.privonor.programmatic.sdk

enum class PrivonorGender {
    FEMALE
}
