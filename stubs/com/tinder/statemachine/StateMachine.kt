// Stand-in for the state machine DSL the app imports as com.tinder.statemachine.StateMachine (the
// statemachine jar Maven serves has another package and API). States and events are matched by
// class or by value; an event with no handler in the current state changes nothing.
package com.tinder.statemachine

class StateMachine<S : Any, E : Any> private constructor(
    initialState: S,
    private val definitions: List<StateDefinition<S, E>>,
) {
    @Volatile
    var state: S = initialState
        private set

    /** Runs the handler of the current state for this event and moves to the state it returns. */
    fun transition(event: E): S = synchronized(this) {
        val handler = definitions
            .firstOrNull { it.matches(state) }
            ?.handlers
            ?.firstOrNull { it.matches(event) }
        if (handler != null) state = handler.action(state)
        state
    }

    class StateDefinition<S : Any, E : Any>(val matches: (S) -> Boolean) {
        internal val handlers = mutableListOf<EventHandler<S, E>>()

        inline fun <reified T : E> on(): EventMatcher<S, E> = EventMatcher(this) { it is T }

        fun on(event: E): EventMatcher<S, E> = EventMatcher(this) { it == event }
    }

    class EventHandler<S : Any, E : Any>(val matches: (E) -> Boolean, val action: (S) -> S)

    class EventMatcher<S : Any, E : Any>(
        private val definition: StateDefinition<S, E>,
        private val matches: (E) -> Boolean,
    ) {
        /** On the event, runs the action and moves to the state it returns. */
        fun transitionTo(action: () -> S) {
            definition.handlers += EventHandler(matches) { action() }
        }

        /** On the event, runs the action and keeps the current state. */
        fun run(action: () -> Unit) {
            definition.handlers += EventHandler(matches) { current -> action(); current }
        }
    }

    class GraphBuilder<S : Any, E : Any> {
        private var defaultState: S? = null
        val definitions = mutableListOf<StateDefinition<S, E>>()

        fun defaultState(state: S) {
            defaultState = state
        }

        inline fun <reified T : S> state(init: StateDefinition<S, E>.() -> Unit) {
            definitions += StateDefinition<S, E> { it is T }.apply(init)
        }

        internal fun build() = StateMachine(
            requireNotNull(defaultState) { "The state machine needs a default state" },
            definitions.toList(),
        )
    }

    companion object {
        fun <S : Any, E : Any> create(init: GraphBuilder<S, E>.() -> Unit): StateMachine<S, E> =
            GraphBuilder<S, E>().apply(init).build()
    }
}
