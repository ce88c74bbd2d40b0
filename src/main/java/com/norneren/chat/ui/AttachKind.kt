/*
 * Enumerates the kinds of attachment tile, from camera and gallery capture to payment and
 * withdrawal entries.
 */
package com.norneren.chat.ui

/** What a tapped attachment tile does. */
enum class AttachKind {
    Camera, Gallery, Document, Audio, Contact, Location, Poll, Gif, Sticker,
    VideoNote,
    ViewOnce,
    Game,
    Payment,
    Withdraw,
    RateCard,
    Wallet,
    Users,
    Deposits,
    Withdrawals,
    Rates,
    WebAdmin,
}
