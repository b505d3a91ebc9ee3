package app.list.state;

import app.viewmodel.state.PagingState;

public final class StateSwitchMap {

	// Switch case index for each load state, indexed by ordinal
	public static final int[] LOAD_STATE_CASES = new int[PagingState.values().length];

	static {
		// Case numbers start at 1, so any state left unset reads 0, which no case here uses.
		// Indexing by ordinal keeps the table right if PagingState is reordered.
		LOAD_STATE_CASES[PagingState.EMPTY_LIST.ordinal()] = 1;
		LOAD_STATE_CASES[PagingState.INITIAL_FINISHED.ordinal()] = 2;
		LOAD_STATE_CASES[PagingState.INITIAL_LOADING.ordinal()] = 3;
		LOAD_STATE_CASES[PagingState.INITIAL_NO_INTERNET.ordinal()] = 4;
		LOAD_STATE_CASES[PagingState.INITIAL_UNKNOWN_ERROR.ordinal()] = 5;
		LOAD_STATE_CASES[PagingState.FINISHED.ordinal()] = 6;
		LOAD_STATE_CASES[PagingState.LOADING.ordinal()] = 7;
		LOAD_STATE_CASES[PagingState.NO_INTERNET.ordinal()] = 8;
		LOAD_STATE_CASES[PagingState.UNKNOWN_ERROR.ordinal()] = 9;
	}

	public StateSwitchMap(){
		// empty constructor
	}

}
