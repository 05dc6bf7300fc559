package app.random;

import java.util.Random;

public abstract class RandomIntSource extends RandomSource {

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntUntil(int until) {
        // Returns 0 through until minus 1; until must be positive.
        return getRandom().nextInt(until);
    }

    public abstract Random getRandom();
}
