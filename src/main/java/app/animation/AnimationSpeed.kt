package app.animation

// The same enum as animation.AnimationSpeed, under the name these callers import.
typealias AnimationSpeed = animation.AnimationSpeed
