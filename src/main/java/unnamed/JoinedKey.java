/*
 * Pairs two objects into one composite key that is compared and hashed on both parts. Left must be
 * non-null because equals and hashCode call methods on it. Right may be null, and hashCode counts
 * a null right as 0.
 */
package unnamed;

public final class JoinedKey
{

    public final boolean equals(Object obj)
    {
label0:
        {
            if(this != obj)
                if(obj instanceof JoinedKey)
                {
                    obj = (JoinedKey)obj;
                    if(!left.equals(((JoinedKey) (obj)).left) || !ObjectsUtil.equal(right, ((JoinedKey) (obj)).right))
                        break label0;
                } else
                {
                    return false;
                }
            return true;
        }
        return false;
    }

    public final int hashCode()
    {
        Object leftObj = left;
        int i;
        boolean flag;
        // Enum values hash by ordinal rather than by Enum.hashCode, which is identity-based. For
        // example, a left with ordinal 2 and a null right gives 2*31+0 = 62.
        if(leftObj instanceof Enum)
            i = ((Enum)leftObj).ordinal();
        else
            i = leftObj.hashCode();
        int j = i * 31;
        Object obj = right;
        flag = obj instanceof Enum;
        i = 0;
        if(flag)
            return j + ((Enum)obj).ordinal();
        if(obj != null)
            i = obj.hashCode();
        return j + i;
    }

    public final String toString()
    {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }

    public final Object left;
    public final Object right;

    public JoinedKey(Object leftKey, Object rightKey)
    {
        left = leftKey;
        right = rightKey;
    }
}
