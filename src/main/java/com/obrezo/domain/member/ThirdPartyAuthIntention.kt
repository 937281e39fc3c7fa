package com.obrezo.domain.member

/**
 * Why a social sign-in was started: an existing member logging in, or a new one signing up. It
 * travels in navigation arguments as an enum.
 */
enum class ThirdPartyAuthIntention {
    LOGIN,
    SIGN_UP
}
