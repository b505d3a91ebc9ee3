package app.list.state;

import app.core.main.feature.paging.data.status.LoadState;

public final class StateSwitchMap {

	// Switch case index for each load state, indexed by ordinal
	public static final int[] LOAD_STATE_CASES = new int[LoadState.values().length];

	static {
		// Case numbers start at 1, so any state left unset reads 0, which no case here uses.
		// Indexing by ordinal keeps the table right if LoadState is reordered.
		LOAD_STATE_CASES[LoadState.EMPTY_LIST.ordinal()] = 1;
		LOAD_STATE_CASES[LoadState.INITIAL_FINISHED.ordinal()] = 2;
		LOAD_STATE_CASES[LoadState.INITIAL_LOADING.ordinal()] = 3;
		LOAD_STATE_CASES[LoadState.INITIAL_NO_INTERNET.ordinal()] = 4;
		LOAD_STATE_CASES[LoadState.INITIAL_UNKNOWN_ERROR.ordinal()] = 5;
		LOAD_STATE_CASES[LoadState.FINISHED.ordinal()] = 6;
		LOAD_STATE_CASES[LoadState.LOADING.ordinal()] = 7;
		LOAD_STATE_CASES[LoadState.NO_INTERNET.ordinal()] = 8;
		LOAD_STATE_CASES[LoadState.UNKNOWN_ERROR.ordinal()] = 9;
	}

	public StateSwitchMap(){
		// empty constructor
	}

}
