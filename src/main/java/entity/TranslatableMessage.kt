package entity

/** A chat message whose translation the conversation screen fills in. */
interface TranslatableMessage {
    var translation: String?
}
