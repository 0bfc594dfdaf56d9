// Library copy of androidx.sqlite FrameworkSQLiteOpenHelper's DatabaseErrorHandler (its DBRefHolder is ConsentUseCase here); nothing in the app creates it, out of the build: the build uses the library itself.
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
	
	public final DatabaseCallback callback;
	
	public final ConsentUseCase consentUseCase;
	
	public DatabaseCorruptionHandler(DatabaseCallback databaseCallback, ConsentUseCase consentUseCase) {
		this.callback = databaseCallback;
		this.consentUseCase = consentUseCase;
	}
	
	@Override
	public final void onCorruption(SQLiteDatabase database) {
		int i = DatabaseConstants.CORRUPTION_CODE;
		// The corrupted database goes through getOrCreateDatabase with the consent use case, and
		// only that result reaches the callback.
		this.callback.handleCorruption(ComposeHelpers.getOrCreateDatabase(this.consentUseCase, database));
	}
}
