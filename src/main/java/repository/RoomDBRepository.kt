package repository

/** Same repository under the name its callers import. */
typealias RoomDBRepository = app.translate.data.RoomDBRepository
