/*
 * Holds the nonzero coefficients of one equation row, keyed by each DependencyNode's rowIndex.
 * Inserts keep the list sorted by ascending id, and freed slots are reused before the three arrays
 * double in size. Each insert registers owner as a dependent of the variable and increments its
 * groupIndex. Removals in add and get decrement groupIndex and, when asked, drop the dependent
 * link. getVariable maps stored ids back to nodes through cache.nodes, so ids must be valid
 * indexes into that array.
 */
package unnamed;

import java.util.Arrays;

// Sparse row stored as a linked list over parallel arrays, ordered by variable id.
public final class LinearRowSystem implements RowVariables {
    public final VariableCache cache;
    /**
     * Length the three arrays are grown to; it starts at 8 and doubles whenever no free slot is
     * left.
     */
    public int capacity;
    /**
     * Number of linked entries; every list walk stops after visiting this many nodes.
     */
    public int count;
    /**
     * Set once tail reaches the last array index; from then on tail points at the most recently
     * freed slot instead of advancing.
     */
    public boolean full;
    /**
     * Array slot of the first node, which has the lowest id, or -1 when the row is empty.
     */
    public int head;
    /**
     * Successor slot for each node; -1 ends the list.
     */
    public int[] nextIndex;
    public final EquationRow owner;
    /**
     * Allocation cursor: while full is false, a new entry goes to tail + 1.
     */
    public int tail;
    /**
     * Variable id held in each slot, compared against DependencyNode.rowIndex; get writes -1 into
     * a slot it frees so the free-slot scan can find it.
     */
    public int[] variableIds;
    public float[] values;

    /**
     * Starts with room for 8 entries and an empty list, with both head and tail at -1.
     */
    public LinearRowSystem(EquationRow owner, VariableCache cache) {
        this.owner = owner;
        this.cache = cache;
        this.count = 0;
        this.capacity = 8;
        this.variableIds = new int[8];
        this.nextIndex = new int[8];
        this.values = new float[8];
        this.head = -1;
        this.tail = -1;
        this.full = false;
    }

    /**
     * Adds value to the coefficient of variable. Values strictly between -0.001 and 0.001 are
     * ignored. A variable already present has its coefficient summed and is unlinked if the sum
     * snaps to zero; otherwise a new node is linked in sorted position.
     */
    @Override
    public final void add(DependencyNode variable, float value, boolean removeFromDefinition) {
        if (!(value > -0.001F) || !(value < 0.001F)) {
            int current = this.head;
            EquationRow row = this.owner;
            // Empty list: the entry takes slot 0, and tail advances as the allocation cursor.
            if (current == -1) {
                this.head = 0;
                this.values[0] = value;
                this.variableIds[0] = variable.rowIndex;
                this.nextIndex[0] = -1;
                ++variable.groupIndex;
                variable.addDependent(row);
                ++this.count;
                if (!this.full) {
                    int nextTail = ++this.tail;
                    if (nextTail >= this.variableIds.length) {
                        this.full = true;
                        this.tail = this.variableIds.length - 1;
                    }
                }
            } else {
                // Walks the list once; previous ends as the last node with a smaller id, which is
                // the insertion point because ids ascend. Example: with ids 2 -> 5, inserting 4
                // leaves previous at the node of 2, so 4 is linked between them.
                int visited = 0;
                int previous = -1;
                for (; current != -1 && visited < this.count; current = this.nextIndex[current], visited++) {
                    int id = this.variableIds[current];
                    int targetId = variable.rowIndex;
                    if (id == targetId) {
                        float sum = this.values[current] + value;
                        // A sum within 0.001 of zero counts as exact zero, so the entry is removed
                        // instead of kept with a tiny coefficient.
                        if (sum > -0.001F && sum < 0.001F) {
                            sum = 0.0F;
                        }

                        this.values[current] = sum;
                        // Unlinks the node either by moving head or by bypassing it from its
                        // predecessor.
                        if (sum == 0.0F) {
                            if (current == this.head) {
                                this.head = this.nextIndex[current];
                            } else {
                                this.nextIndex[previous] = this.nextIndex[current];
                            }

                            if (removeFromDefinition) {
                                variable.removeDependent(row);
                            }

                            // Once the arrays are full, the freed slot becomes tail so the next
                            // insert tries it first.
                            if (this.full) {
                                this.tail = current;
                            }

                            --variable.groupIndex;
                            --this.count;
                        }

                        return;
                    }

                    if (id < targetId) {
                        previous = current;
                    }
                }

                // Slot choice: tail + 1 while not full. When full, tail itself is used if its id
                // is -1; otherwise a value past the end forces the scan or the growth below.
                int slot = this.tail;
                int nextSlot = slot + 1;
                if (this.full) {
                    if (this.variableIds[slot] != -1) {
                        slot = this.variableIds.length;
                    }
                } else {
                    slot = nextSlot;
                }

                // With fewer entries than slots, the first slot holding id -1 is reused.
                if (slot >= this.variableIds.length && this.count < this.variableIds.length) {
                    for (int index = 0; index < this.variableIds.length; index++) {
                        if (this.variableIds[index] == -1) {
                            slot = index;
                            break;
                        }
                    }
                }

                // No free slot: capacity doubles and the entry takes the first new slot. Example:
                // 8 slots all in use give slot 8, capacity 16 and tail 7, which the increment
                // below moves to 8.
                if (slot >= this.variableIds.length) {
                    slot = this.variableIds.length;
                    this.capacity *= 2;
                    this.full = false;
                    this.tail = slot - 1;
                    this.values = Arrays.copyOf(this.values, this.capacity);
                    this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                    this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
                }

                this.variableIds[slot] = variable.rowIndex;
                this.values[slot] = value;
                // Links the node after previous, or in front of head when every stored id is
                // larger.
                if (previous != -1) {
                    this.nextIndex[slot] = this.nextIndex[previous];
                    this.nextIndex[previous] = slot;
                } else {
                    this.nextIndex[slot] = this.head;
                    this.head = slot;
                }

                // Registers owner with the variable and increments its groupIndex, matching the
                // decrements done on removal.
                ++variable.groupIndex;
                variable.addDependent(row);
                ++this.count;
                if (!this.full) {
                    ++this.tail;
                }

                // When tail runs past the last index, the row switches to full mode and parks tail
                // at the end.
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }

        }
    }

    /**
     * Removes variable from the row and returns the coefficient it had, or 0 when it is absent;
     * with removeFromDefinition the owner is also dropped from the variable's dependents.
     */
    @Override
    public final float get(DependencyNode variable, boolean removeFromDefinition) {
        int current = this.head;
        if (current != -1) {
            int visited = 0;
            int previous = -1;

            while (current != -1 && visited < this.count) {
                if (this.variableIds[current] == variable.rowIndex) {
                    if (current == this.head) {
                        this.head = this.nextIndex[current];
                    } else {
                        this.nextIndex[previous] = this.nextIndex[current];
                    }

                    if (removeFromDefinition) {
                        variable.removeDependent(this.owner);
                    }

                    --variable.groupIndex;
                    --this.count;
                    // Marks the slot free with -1 so later inserts can find it by scanning.
                    this.variableIds[current] = -1;
                    if (this.full) {
                        this.tail = current;
                    }

                    return this.values[current];
                }

                int next = this.nextIndex[current];
                visited++;
                previous = current;
                current = next;
            }
        }

        return 0.0F;
    }

    /**
     * Substitutes row into this one. It takes this row's coefficient f of row.pivot, removes the
     * pivot, then adds each term of row.rowVariables scaled by f, and returns f. Example: this =
     * 2x + y and a row with pivot x and variables {z: 3} give f = 2 and leave y + 6z. Terms that
     * cancel drop out through add.
     */
    @Override
    public final float averageChildSize(EquationRow row, boolean removeFromDefinition) {
        float factor = this.factorVariable(row.pivot);
        this.get(row.pivot, removeFromDefinition);
        RowVariables variables = row.rowVariables;
        int size = variables.size();

        for (int index = 0; index < size; ++index) {
            DependencyNode variable = variables.getVariable(index);
            this.add(variable, variables.factorVariable(variable) * factor, removeFromDefinition);
        }

        return factor;
    }

    /**
     * Returns the node at position in list order, which is ascending id, by mapping its stored id
     * through cache.nodes; returns null when position is out of range.
     */
    @Override
    public final DependencyNode getVariable(int position) {
        int current = this.head;

        for (int visited = 0; current != -1 && visited < this.count; ++visited) {
            if (visited == position) {
                return ((DependencyNode[]) this.cache.nodes)[this.variableIds[current]];
            }

            current = this.nextIndex[current];
        }

        return null;
    }

    /**
     * Unregisters owner from each reachable variable, then resets the list. Array contents stay in
     * place, and head -1 with tail -1 restarts allocation at slot 0.
     */
    @Override
    public final void clear() {
        int current = this.head;
        int visited = 0;

        while (current != -1) {
            if (visited >= this.count) {
                break;
            }

            DependencyNode variable = ((DependencyNode[]) this.cache.nodes)[this.variableIds[current]];
            if (variable != null) {
                variable.removeDependent(this.owner);
            }

            current = this.nextIndex[current];
            ++visited;
        }

        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.count = 0;
    }

    /**
     * Negates every coefficient in place.
     */
    @Override
    public final void averageChildren() {
        int current = this.head;

        for (int visited = 0; current != -1 && visited < this.count; ++visited) {
            this.values[current] *= -1.0F;
            current = this.nextIndex[current];
        }

    }

    /**
     * Reads the coefficient of variable without changing the row; returns 0 when it is absent.
     */
    @Override
    public final float factorVariable(DependencyNode variable) {
        int current = this.head;
        int visited = 0;

        while (current != -1) {
            if (visited >= this.count) {
                break;
            }

            if (this.variableIds[current] == variable.rowIndex) {
                return this.values[current];
            }

            current = this.nextIndex[current];
            ++visited;
        }

        return 0.0F;
    }

    /**
     * Returns the coefficient at position in list order, which lines up with
     * getVariable(position); returns 0 when out of range.
     */
    @Override
    public final float getValueAt(int position) {
        int current = this.head;

        for (int visited = 0; current != -1 && visited < this.count; ++visited) {
            if (visited == position) {
                return this.values[current];
            }

            current = this.nextIndex[current];
        }

        return 0.0F;
    }

    /**
     * Returns true only when the variable's rowIndex is stored in a linked node.
     */
    @Override
    public final boolean hasVariable(DependencyNode variable) {
        int current = this.head;
        if (current != -1) {
            int visited = 0;

            while (current != -1) {
                if (visited >= this.count) {
                    break;
                }

                if (this.variableIds[current] == variable.rowIndex) {
                    return true;
                }

                current = this.nextIndex[current];
                ++visited;
            }
        }

        return false;
    }

    /**
     * Sets the coefficient outright. Exactly 0 removes the variable through get with
     * removeFromDefinition true. Any other value overwrites an existing entry, including tiny
     * values that add would ignore, or inserts a new node the same way add does.
     */
    @Override
    public final void setValue(DependencyNode variable, float value) {
        if (value == 0.0F) {
            this.get(variable, true);
        } else {
            int current = this.head;
            EquationRow row = this.owner;
            if (current == -1) {
                this.head = 0;
                this.values[0] = value;
                this.variableIds[0] = variable.rowIndex;
                this.nextIndex[0] = -1;
                ++variable.groupIndex;
                variable.addDependent(row);
                ++this.count;
                if (!this.full) {
                    int nextTail = ++this.tail;
                    if (nextTail >= this.variableIds.length) {
                        this.full = true;
                        this.tail = this.variableIds.length - 1;
                    }
                }
            } else {
                int visited = 0;
                int previous = -1;
                for (; current != -1 && visited < this.count; current = this.nextIndex[current], visited++) {
                    int id = this.variableIds[current];
                    int targetId = variable.rowIndex;
                    if (id == targetId) {
                        this.values[current] = value;
                        return;
                    }

                    if (id < targetId) {
                        previous = current;
                    }
                }

                int slot = this.tail;
                int nextSlot = slot + 1;
                if (this.full) {
                    if (this.variableIds[slot] != -1) {
                        slot = this.variableIds.length;
                    }
                } else {
                    slot = nextSlot;
                }

                if (slot >= this.variableIds.length && this.count < this.variableIds.length) {
                    for (int index = 0; index < this.variableIds.length; index++) {
                        if (this.variableIds[index] == -1) {
                            slot = index;
                            break;
                        }
                    }
                }

                if (slot >= this.variableIds.length) {
                    slot = this.variableIds.length;
                    this.capacity *= 2;
                    this.full = false;
                    this.tail = slot - 1;
                    this.values = Arrays.copyOf(this.values, this.capacity);
                    this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                    this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
                }

                this.variableIds[slot] = variable.rowIndex;
                this.values[slot] = value;
                if (previous != -1) {
                    this.nextIndex[slot] = this.nextIndex[previous];
                    this.nextIndex[previous] = slot;
                } else {
                    this.nextIndex[slot] = this.head;
                    this.head = slot;
                }

                ++variable.groupIndex;
                variable.addDependent(row);
                int newCount = ++this.count;
                if (!this.full) {
                    ++this.tail;
                }

                // Unlike add, this also switches to full mode as soon as count reaches the array
                // length.
                if (newCount >= this.variableIds.length) {
                    this.full = true;
                }

                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }

        }
    }

    @Override
    public final int size() {
        return this.count;
    }

    /**
     * Renders each entry in list order as " -> value : node"; an empty row yields "".
     */
    @Override
    public final String toString() {
        String text = "";
        int current = this.head;

        for (int visited = 0; current != -1 && visited < this.count; ++visited) {
            text = MessageFormatKt.newBuilder(MessageFormatKt.newBuilder(text.concat(" -> ")).append(this.values[current]).append(" : ").toString())
                    .append(((DependencyNode[]) this.cache.nodes)[this.variableIds[current]]).toString();
            current = this.nextIndex[current];
        }

        return text;
    }

    /**
     * Divides every coefficient by amount in place.
     */
    @Override
    public final void divideByAmount(float amount) {
        int current = this.head;

        for (int visited = 0; current != -1 && visited < this.count; ++visited) {
            float[] values = this.values;
            values[current] /= amount;
            current = this.nextIndex[current];
        }

    }
}
